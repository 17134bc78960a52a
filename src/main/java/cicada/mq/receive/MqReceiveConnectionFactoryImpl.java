/*
 * Builds one new RabbitMQ connection from the host, port, credentials and virtual host in a server
 * info object. Each call creates a fresh factory, so settings never carry over between calls.
 */
package cicada.mq.receive;

import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;

/**
 * 서버 접속 정보로 RabbitMQ Connection을 만드는 구현
 */
public class MqReceiveConnectionFactoryImpl implements MqReceiveConnectionFactory, MqConnectionFactory {
	@Override
	public Connection get(final MqServerInfo mqServerInfo) throws Exception {
		ConnectionFactory factory = new ConnectionFactory();
		factory.setHost(mqServerInfo._host);
		factory.setPort(mqServerInfo._port);
		factory.setUsername(mqServerInfo._username);
		factory.setPassword(mqServerInfo._password);
		factory.setVirtualHost(mqServerInfo._virtualHost);
		return factory.newConnection();
	}
}
