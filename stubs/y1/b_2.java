/*
 * Stand-in for the ad SDK's interstitial load callback: a on failure, b with the loaded ad.
 */
package y1;

public abstract class b_2 {

    public abstract void a(n1.i_2 loadAdError);

    public abstract void b(Object ad);
}
