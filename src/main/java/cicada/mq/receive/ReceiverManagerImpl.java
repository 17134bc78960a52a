package cicada.mq.receive;

import cicada.mq.receive.config.ReceiverConfig;
import cicada.mq.receive.config.ReceiverInfo;

import java.util.List;

import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * MQ 수신자들의 수신작업을 처리하는 객체를 정의한다.<br/>
 * {@link ReceiverConfig}의 인스턴스만 입력 받는 구성이다. 최초 구성된 내용을 기반으로 모든 수신자를 초기화 하고
 * 런타임 구성 변경은 고려하지 않는다.
 */
@Component
@Order(1000)
public class ReceiverManagerImpl implements ReceiverManager {
	/**
	 * (생성자 입력) 구성정보 저장소
	 */
	public ReceiverConfig _receiverConfig;

	/**
	 * 설정 저장소인 {@link ReceiverConfig}를 입력 받아서 모든 수신자를 설정해 준다.
	 * 
	 * @param config
	 *            수신자 전체 구성을 저장하고 있는 {@link ReceiverConfig} 를 저장하고 있는 인터페이스
	 * @throws Exception
	 *             구성정보가 문제가 있어서 수신자를 생성할 수 없는 경우 예외를 던진다.
	 */
	public ReceiverManagerImpl(final ReceiverConfig config) throws Exception {
		_receiverConfig = config;

		// Every receiver is initialized here, so construction fails if any init throws, leaving
		// later receivers uninitialized.
		List<ReceiverInfo> infoList = _receiverConfig.getReceivers();
		for (ReceiverInfo info : infoList) {
			MqReceiver receiver = info.getMqReceiver();
			receiver.init(info);
		}
	}

	@Override
	public void run() throws Exception {
		// Receivers start one after another in list order; an exception from one run skips all
		// later receivers.
		List<ReceiverInfo> infoList = _receiverConfig.getReceivers();
		for (ReceiverInfo info : infoList) {
			MqReceiver receiver = info.getMqReceiver();
			receiver.run();
		}
	}

	@Override
	public void close() throws Exception {
		// Relies on getReceivers returning the same receivers that were initialized and run.
		List<ReceiverInfo> infoList = _receiverConfig.getReceivers();
		for (ReceiverInfo info : infoList) {
			MqReceiver receiver = info.getMqReceiver();
			receiver.close();
		}

	}
}
