package cicada.mq.receive;

/**
 * 메시지 큐 수신을 위한 MQ 연결과 구성으로 정의된 전체 수신자의 수신작업을 처리하는 객체를 정의한다.
 */
public interface ReceiverManager {

	/**
	 * 구성 정의 내용을 이용해서 모든 수신자를 동작시킨다.
	 * 
	 * @throws Exception
	 *             설정에 문제가 있다면 예외를 던진다.
	 */
	void run() throws Exception;

	/**
	 * 장시간 동작중인 모든 원격 메시지 수신자를 중단하는 명령을 수행한다.
	 */
	void close() throws Exception;
}
