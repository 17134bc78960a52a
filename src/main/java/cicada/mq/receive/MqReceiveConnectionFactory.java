package cicada.mq.receive;

import com.rabbitmq.client.Connection;

/**
 * 메세그 큐 접속에 필요한 Connection 확보 기능을 기술한 인터페이스
 */
public interface MqReceiveConnectionFactory {
	/**
	 * Supplies a RabbitMQ Connection for the given server; failures propagate.
	 */
	Connection get(MqServerInfo mqServerInfo) throws Exception;
}
