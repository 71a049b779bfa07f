// Stand-in for the DCloud uni-app mini-program SDK's
// io.dcloud.feature.unimp.config.UniMPOpenConfiguration (how to open a mini-program).
package io.dcloud.feature.unimp.config;

public class UniMPOpenConfiguration {
    public String redirectPath;

    public UniMPOpenConfiguration() {
    }
}
