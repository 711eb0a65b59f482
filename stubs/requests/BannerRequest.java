/*
 * Stand-in for the ad SDK's banner request.
 */
package requests;

import config.RequestConfig;

public class BannerRequest {

    public BannerRequest(RequestConfig config) {
    }
}
