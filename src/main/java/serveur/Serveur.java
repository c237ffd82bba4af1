/*
 * Accepts TCP clients on a port in an endless loop and, for each client socket, builds the given
 * Service subclass by reflection through its Socket constructor, then calls lancer on it.
 */
package serveur;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.ServerSocket;
import java.net.Socket;

public class Serveur implements Runnable {
	private final ServerSocket listen_socket;
	private final Class<? extends Service> serviceClass;
	public Serveur(Class<? extends Service> serviceClass, int port) throws IOException {
		this.serviceClass = serviceClass;
		this.listen_socket = new ServerSocket(port);
	}

	public void run() {
		try {
			while (true) {
				System.err.println("En attente d'un client ...");
				Socket client = listen_socket.accept();
				System.err.println("Youpi ! J'en ai un ...");
				try {
					// The subclass needs a public constructor taking exactly a Socket; if that
					// constructor throws, only this client is closed and accepting continues.
					Service service = serviceClass.getConstructor(Socket.class).newInstance(client);
					service.lancer();
				} catch (InvocationTargetException e) {
					client.close();
					System.err.println("Pb avec ce client :"+e.getCause());
				}
			}
		} catch (IOException e) {
			// Any I/O failure, including from accept, ends the loop and closes the listening port.
			try {listen_socket.close();} catch (IOException e1) {}
			System.err.println("Pb sur le port d'\u00e9coute :"+e);
		} catch (InstantiationException | IllegalAccessException | NoSuchMethodException e) {
			// A missing or inaccessible constructor stops the server unchecked.
			throw new RuntimeException(e);
		}
	}

	protected void finalize () {
		try {listen_socket.close();} catch (IOException e) {
		}
	}

}
