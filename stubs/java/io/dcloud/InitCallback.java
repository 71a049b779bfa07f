// Stand-in for the DCloud SDK's io.dcloud.InitCallback: what runs once the host's start-up is done,
// for the InitRunnable that hands itself over.
package io.dcloud;

class InitCallback implements Runnable {
    private final InitRunnable init;

    InitCallback(InitRunnable init) {
        this.init = init;
    }

    /** The uni-app host has nothing more to start here. */
    @Override
    public void run() {
    }
}
