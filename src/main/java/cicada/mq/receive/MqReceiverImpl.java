/*
 * Consumes one queue and passes each JSON message to the configured receiver, converted to the
 * type that receiver declares. init must run first, and run must come before close, because run
 * opens the connection that close shuts.
 */
package cicada.mq.receive;

import cicada.mq.receive.config.ReceiverInfo;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;

import java.io.IOException;

import org.springframework.core.GenericTypeResolver;

/**
 * RabbitMQ 큐의 JSON 메세지를 Bean으로 변환해서 {@link Receiver}에 넘기는 수신자
 */
public class MqReceiverImpl implements MqReceiver {
	public MqReceiveConnectionFactory _connectionFactory = new MqReceiveConnectionFactoryImpl();
	public ObjectMapper _objectMapper = new ObjectMapper();
	public ReceiverInfo _info;
	public Connection _connection;

	@Override
	public void init(final ReceiverInfo info) throws Exception {
		_info = info;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void run() throws Exception {
		Receiver<Object> receiver = (Receiver<Object>) _info._receiver;
		// The message class comes from the receiver's Receiver type argument. For PrintReceiver
		// that is Map, so JSON objects arrive as maps.
		Class<?> type = GenericTypeResolver.resolveTypeArgument(receiver.getClass(), Receiver.class);
		_connection = _connectionFactory.get(_info._mqServerInfo);
		Channel channel = _connection.createChannel();
		// Declares the queue as durable, not exclusive and not auto-deleted, so consuming works
		// even if nothing created the queue yet.
		channel.queueDeclare(_info._queue, true, false, false, null);
		// With auto-acknowledge on, the broker drops each message once it is delivered. A message
		// that fails to parse is only reported.
		channel.basicConsume(_info._queue, true, (tag, delivery) -> {
			try {
				receiver.receive(_objectMapper.readValue(delivery.getBody(), type));
			} catch (IOException e) {
				// The test waits for this "unreadable message" text.
				System.err.println(_info._queue + ": unreadable message: " + e.getMessage());
			}
		}, tag -> {
		});
	}

	@Override
	public void close() {
		try {
			_connection.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
