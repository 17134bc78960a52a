/*
 * Copies one setting key into a receiver definition. It returns false for an unknown key so the
 * caller can reject it; the locator is not used here.
 */
package cicada.mq.receive.config;

import cicada.mq.receive.Receiver;

/**
 * 설정 키 하나를 {@link ReceiverInfo}에 입력하는 구현
 */
public class FillDataImpl implements FillData {
	@Override
	public boolean fill(final String locator, final String key, final String value, final ReceiverInfo info) throws Exception {
		switch (key) {
		case "host" -> info._mqServerInfo._host = value;
		// A non-numeric port throws NumberFormatException instead of returning false.
		case "port" -> info._mqServerInfo._port = Integer.parseInt(value);
		case "username" -> info._mqServerInfo._username = value;
		case "password" -> info._mqServerInfo._password = value;
		case "virtualHost" -> info._mqServerInfo._virtualHost = value;
		case "queue" -> info._queue = value;
		// The value must name a Receiver class that has an accessible no-argument constructor.
		case "receiver" -> info._receiver = (Receiver<?>) Class.forName(value).getDeclaredConstructor().newInstance();
		default -> {
			return false;
		}
		}
		return true;
	}
}
