package cicada.mq.receive;

import com.rabbitmq.client.Connection;

/**
 * Interface for a Factory that can create {@link Connection} objects
 * to connect to an MQ server for input. 
 */
public interface MqConnectionFactory {
	/**
	 * Return a {@link Connection} to the MQ message server whose 
	 * connection data is given by <tt>inServerConfig</tt>.
	 * 
	 * @param inServerConfig	A bean containing the connection data
	 * for the MQ server.
	 * 
	 * @return	A {@link Connection} to the MQ message server.
	 * 
	 * @throws Exception
	 */
	public Connection get(MqServerInfo inServerConfig) throws Exception;
}
