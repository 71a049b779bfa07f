/*
 * Name and item id pair, both strings, with plain accessors only.
 */
package cn.dorbetec.inspect.data;

public class InspectCheckData {
    private String name;
    private String itemId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

}
