/*
 * Holds one receiver's server settings, queue and handler. Each definition owns its own
 * MqReceiverImpl, so each opens its own connection.
 */
package cicada.mq.receive.config;

import cicada.mq.receive.MqReceiver;
import cicada.mq.receive.MqReceiverImpl;
import cicada.mq.receive.MqServerInfo;
import cicada.mq.receive.Receiver;

/**
 * 수신자 하나의 정의 정보
 */
public class ReceiverInfo {
	public MqServerInfo _mqServerInfo = new MqServerInfo();
	public String _queue;
	public Receiver<?> _receiver;
	public MqReceiver _mqReceiver = new MqReceiverImpl();

	public MqReceiver getMqReceiver() {
		return _mqReceiver;
	}
}
