// Stand-in for the carrier's SMS billing service, which is not rebuilt: it answers unpaid and
// keeps the player's sound choice (on); only a test's own call sets paid or sound.
package carrier;

public class SmsBilling {
	public static boolean paid = false;
	public static boolean sound = true;

	public static boolean pay(String code) {
		return paid;
	}

	public static boolean isMusicEnabled() {
		return sound;
	}
}
