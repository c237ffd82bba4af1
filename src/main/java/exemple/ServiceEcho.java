/*
 * Sends each line read from the client socket back unchanged until end of stream or an I/O error;
 * main runs a Serveur on the port given in args[0].
 */
package exemple;

import java.io.*;
import java.net.Socket;
import serveur.*;

public class ServiceEcho extends Service {
	public ServiceEcho(Socket client) {
		super(client);
	}

	public void run() {
		try (client) {
			BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream()));
			// Autoflush makes println send each reply immediately.
			PrintWriter out = new PrintWriter(client.getOutputStream(), true);
			String ligne;
			while ((ligne = in.readLine()) != null)
				out.println(ligne);
		} catch (IOException e) {
			System.err.println("Fin du service :"+e);
		}
	}

	public static void main(String[] args) throws IOException {
		new Thread(new Serveur(ServiceEcho.class, Integer.parseInt(args[0]))).start();
	}
}
