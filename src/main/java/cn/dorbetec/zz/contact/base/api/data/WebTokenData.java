/*
 * Holds a single webToken string, readable only through its getter.
 */
package cn.dorbetec.zz.contact.base.api.data;

public class WebTokenData {
	private String webToken;


	public String getWebToken() {
		return webToken;
	}
}
