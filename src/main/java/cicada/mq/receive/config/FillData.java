package cicada.mq.receive.config;

/**
 * 대상 설정 객체에 구성 정보를 입력하는 인터페이스
 */
public interface FillData {
	/**
	 * Applies one setting to info; the boolean reports the outcome.
	 */
	boolean fill(final String locator, final String key, final String value, final ReceiverInfo info) throws Exception;
}
