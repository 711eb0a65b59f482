/*
 * Stand-in for the ad SDK's load error.
 */
package n1;

public class i_2 {
}
