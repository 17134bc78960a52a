/*
 * Checks that a known key is parsed into the definition and that an unknown key is refused with
 * false rather than an exception.
 */
package cicada.mq.receive.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * 설정 키 입력 규칙을 확인한다.
 */
public class FillDataImplTest {
	@Test
	public void setsKnownKeysAndRefusesOthers() throws Exception {
		ReceiverInfo info = new ReceiverInfo();
		// The text "5673" must become the int 5673 in the server info.
		assertTrue(new FillDataImpl().fill("a.port", "port", "5673", info));
		assertEquals(5673, info._mqServerInfo._port);
		assertFalse(new FillDataImpl().fill("a.colour", "colour", "red", info));
	}
}
