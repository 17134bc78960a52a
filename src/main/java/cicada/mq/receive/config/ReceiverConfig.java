package cicada.mq.receive.config;

import java.util.List;

/**
 * 전체 수신자에 대한 구성 정보를 저장하는 인터페이스
 */
public interface ReceiverConfig {
	/**
	 * 전체 Receiver들의 전체 정의 정보를 정의된 개수 만큼 제공한다.
	 * 
	 * @return 수신자 정의가 설정된 리스트
	 * @throws Exception
	 *             설정과정에서 문제가 생기면 예외를 던진다.
	 */
	List<ReceiverInfo> getReceivers() throws Exception;
}
