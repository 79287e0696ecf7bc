package air.it.gruppoiren.spazzaneve;

public class GetVersionCode {

	/**
	 * Prints the application version
	 */
	public static void main (String[] args) {
		
		// Only the version string is printed, so whoever reads standard output gets exactly that
		// text.
		System.out.println("1.1.4");
		
	}
	
}
