// Stand-in for the NFC ID-card reader SDK's card holder record (cn.com.rennevia.mobilereader, not
// served by any registry). No code reads its fields, so it has none.
package cn.com.rennevia.mobilereader;

public class UserInfo {
}
