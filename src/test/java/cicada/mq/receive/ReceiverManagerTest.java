/*
 * Runs the Spring-built manager against a RabbitMQ broker on default local settings and publishes
 * to the orders queue. It then checks the printed output and that closing leaves the queue with no
 * consumers.
 */
package cicada.mq.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Main과 같이 구성한 프로그램이 실행 중인 RabbitMQ에서 수신하고 종료하는지 확인한다.
 */
public class ReceiverManagerTest {
	@Test
	public void receivesJsonMessagesUntilClosed() throws Exception {
		PrintStream stdout = System.out;
		PrintStream stderr = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Output is captured with autoflush, and stderr is sent to the same stream, so received
		// lines and parse errors land in the one buffer the test polls.
		System.setOut(new PrintStream(out, true));
		System.setErr(System.out);
		ReceiverManager manager = new AnnotationConfigApplicationContext("cicada.mq.receive").getBean(ReceiverManager.class);
		manager.run();
		try (Connection connection = new ConnectionFactory().newConnection(); Channel channel = connection.createChannel()) {
			// An empty exchange name uses the default exchange, which routes straight to the queue
			// named "orders".
			channel.basicPublish("", "orders", null, "not json".getBytes());
			// The invalid message goes first; seeing its error shows the consumer is live before
			// the valid messages are sent.
			waitFor(out, "unreadable message");
			channel.basicPublish("", "orders", null, "{\"id\":1}".getBytes());
			channel.basicPublish("", "orders", null, "{\"id\":2}".getBytes());
			waitFor(out, "{id=2}");
			manager.close();
			// The streams are restored before the assertions so that failure messages print
			// normally.
			System.setOut(stdout);
			System.setErr(stderr);
			assertTrue(out.toString(), out.toString().contains("received: {id=1}"));
			assertTrue(out.toString(), out.toString().contains("received: {id=2}"));
			// Zero consumers after close shows that the receiver's connection really closed.
			assertEquals(0, channel.queueDeclarePassive("orders").getConsumerCount());
		}
	}

	/**
	 * Polls up to 50 times at 100 ms each, about five seconds. On timeout it returns quietly and
	 * leaves the later assertions to fail.
	 */
	private static void waitFor(final ByteArrayOutputStream out, final String text) throws InterruptedException {
		for (int i = 0; i < 50 && !out.toString().contains(text); i++) {
			Thread.sleep(100);
		}
	}
}
