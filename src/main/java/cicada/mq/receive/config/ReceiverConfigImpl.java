/*
 * Reads receiver.properties once and groups the keys by the text before the first dot, giving one
 * definition per name. The list is cached and returned on later calls.
 */
package cicada.mq.receive.config;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;

import org.springframework.stereotype.Component;

/**
 * 클래스패스의 receiver.properties(name.key=value)에서 수신자 구성을 읽는 구현
 */
@Component
public class ReceiverConfigImpl implements ReceiverConfig {
	public FillData _fillData = new FillDataImpl();

	/**
	 * 최초 호출에서 만든 수신자 목록, 이후 호출은 같은 목록을 돌려준다.
	 */
	public List<ReceiverInfo> _receivers;

	@Override
	public List<ReceiverInfo> getReceivers() throws Exception {
		if (_receivers == null) {
			Properties properties = new Properties();
			// A missing resource makes load fail with an exception.
			try (InputStream in = getClass().getResourceAsStream("/receiver.properties")) {
				properties.load(in);
			}
			Map<String, ReceiverInfo> infos = new LinkedHashMap<>();
			// Keys are visited in sorted order, so definitions are created in alphabetical order
			// of name. For example, "b.queue" and "a.host" give a first.
			for (String locator : new TreeSet<>(properties.stringPropertyNames())) {
				// A key with no dot gives -1 here, and substring then throws.
				int dot = locator.indexOf('.');
				ReceiverInfo info = infos.computeIfAbsent(locator.substring(0, dot), name -> new ReceiverInfo());
				// "orders.port" splits into name "orders" and key "port". Only the first dot
				// splits, so "a.b.c" passes key "b.c".
				if (!_fillData.fill(locator, locator.substring(dot + 1), properties.getProperty(locator), info)) {
					// Any unknown key stops the whole load.
					throw new Exception("unknown receiver setting: " + locator);
				}
			}
			_receivers = new ArrayList<>(infos.values());
		}
		return _receivers;
	}
}
