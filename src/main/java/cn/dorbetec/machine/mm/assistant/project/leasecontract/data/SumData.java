/*
 * Pairs a type label with a money amount; the amount is a boxed Float that is null when unset, and
 * the two-argument constructor sets both at once.
 */
package cn.dorbetec.machine.mm.assistant.project.leasecontract.data;

public class SumData {
    private String type;
    private Float money;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Float getMoney() {
        return money;
    }

    public void setMoney(Float money) {
        this.money = money;
    }

    public SumData() {
    }
    
    public SumData(String type, Float money) {
        this.type = type;
        this.money = money;
    }
    
}
