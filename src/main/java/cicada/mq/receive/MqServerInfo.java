package cicada.mq.receive;

/**
 * 메세지 큐 서버 하나의 접속 정보
 */
public class MqServerInfo {
	public String _host = "localhost";
	public int _port = 5672;
	public String _username = "guest";
	public String _password = "guest";
	public String _virtualHost = "/";
}
