/*
 * Stand-in for the ad SDK's request configuration.
 */
package config;

public class RequestConfig {

    public RequestConfig(int value) {
    }
}
