/*
 * Keeps a client socket; lancer runs the subclass's run on a new thread.
 */
package serveur;

import java.net.Socket;

public abstract class Service implements Runnable {
	protected final Socket client;
	public Service(Socket client) {
		this.client = client;
	}

	public void lancer() {
		new Thread(this).start();
	}
}
