// Stand-in for the NFC ID-card reader SDK's start-up task (cn.com.rennevia.mobilereader, not served by
// any registry), which would authorise the app's keys with the vendor's service. No service answers:
// running it does nothing.
package cn.com.rennevia.mobilereader;

public class sfd {
    private final NFCReaderHelper helper;

    public sfd(NFCReaderHelper helper) {
        this.helper = helper;
    }

    public void execute() {
    }
}
