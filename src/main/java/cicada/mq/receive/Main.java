package cicada.mq.receive;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * 수신자 전체를 구성하고 동작시키는 시작점, 종료(Ctrl-C) 시 모든 수신자를 닫는다.
 */
public class Main {
	public static void main(final String[] args) throws Exception {
		ReceiverManager manager = new AnnotationConfigApplicationContext("cicada.mq.receive").getBean(ReceiverManager.class);
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			try {
				manager.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}));
		manager.run();
	}
}
