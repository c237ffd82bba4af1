/*
 * Starts an echo Serveur on port 20000, connects two clients, and checks that each gets its own
 * line back.
 */
package serveur;

import static org.junit.Assert.assertEquals;
import java.io.*;
import java.net.Socket;
import org.junit.Test;
import exemple.ServiceEcho;

public class ServeurTest {
	@Test(timeout = 5000)
	public void deuxClientsServisEnMemeTemps() throws IOException {
		new Thread(new Serveur(ServiceEcho.class, 20000)).start();
		Socket a = new Socket("localhost", 20000), b = new Socket("localhost", 20000);
		// Asking b first while a stays connected and silent makes the 5-second timeout fail the
		// test unless both clients are served at once.
		assertEquals("b", echo(b, "b"));
		assertEquals("a", echo(a, "a"));
	}

	private String echo(Socket client, String ligne) throws IOException {
		new PrintWriter(client.getOutputStream(), true).println(ligne);
		return new BufferedReader(new InputStreamReader(client.getInputStream())).readLine();
	}
}
