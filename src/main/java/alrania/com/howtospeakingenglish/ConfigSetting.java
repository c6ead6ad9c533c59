package alrania.com.howtospeakingenglish;

/**
 * Settings. Host is the maker's host that answers the version check; it points at the stand-in
 * host on this machine (stubs/host), and tests set it to the address of the host they start.
 */
public class ConfigSetting {
	/**
	 * Not final, so it can be reassigned at run time; readers see whatever value it holds then.
	 */
	public static String Host = "http://localhost:8765";
}
