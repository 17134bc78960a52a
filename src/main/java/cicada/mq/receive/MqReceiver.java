package cicada.mq.receive;

import cicada.mq.receive.config.ReceiverInfo;

/**
 * 메세지큐와 연결하는 기능을 갖는 인터페이르를 설계한 인터페이스
 */
public interface MqReceiver {

	/**
	 * 수신자 관리 인스턴스 내에 정의된 수신용 정보를 이용해서 해당 MQ수신자를 초기화 한다.
	 * 
	 * @param info
	 *            수신자 정의 정보
	 * @throws Exception
	 *             설정에 문제가 있다면 예외를 던진다.
	 */
	void init(final ReceiverInfo info) throws Exception;

	/**
	 * 초기화 된 내용을 이용해서 메세지 수신 작업을 수행한다.
	 * 
	 * @throws Exception
	 *             수신자 생성 또는 수신과정에서 문제가 있을 경우 예외를 던진다.
	 */
	void run() throws Exception;

	/**
	 * 장시간 동작중인 원격 메시지 수신자를 중단하는 명령을 수행한다.
	 */
	void close();

}
