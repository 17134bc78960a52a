package cicada.mq.receive;

import java.util.Map;

/**
 * 수신한 메세지를 표준출력에 찍는 수신자
 */
public class PrintReceiver implements Receiver<Map<String, Object>> {
	@Override
	public void receive(final Map<String, Object> message) {
		System.out.println("received: " + message);
	}
}
