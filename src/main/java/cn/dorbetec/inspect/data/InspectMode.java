/*
 * Holds two Strings, gist and deal_way, in package-private fields with direct getters and setters,
 * and applies no defaults or checks.
 */
package cn.dorbetec.inspect.data;

public class InspectMode {
	
	String gist;
	String deal_way;

	public String getGist() {
		return gist;
	}
	public void setGist(String gist) {
		this.gist = gist;
	}
	public String getDeal_way() {
		return deal_way;
	}
	public void setDeal_way(String deal_way) {
		this.deal_way = deal_way;
	}
	
}
