package cicada.mq.receive;

/**
 * MQ Cunsumer에서 메세지를 받아서 처리하는 구성을 위한 콜백 인터페이스
 */
public interface Receiver<T> {
	/**
	 * MQ로 부터 정의된 Bean으로 변환된 메세지가 수신 되었을때의 처리를 수행시키는 콜백 업체 정의 기능을 수한한다.
	 * 
	 * @param message
	 *            MQ로 부터 전달 받은 메세지 개체
	 */
	void receive(final T message);
}
