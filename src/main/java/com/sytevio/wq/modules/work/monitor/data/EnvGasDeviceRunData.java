/*
 * Bundles gas-monitor thresholds for oxygen, methane, hydrogen, carbon monoxide, ammonia and
 * hydrogen sulfide with an average-value object and a list of history entries. The two referenced
 * types are used without imports, so they live in this same package. Each part is set and read
 * independently, with no cross-checks.
 */
package com.sytevio.wq.modules.work.monitor.data;

import java.util.List;

public class EnvGasDeviceRunData {
    /**
     * Thresholds are primitive floats, so an unset one reads as 0.
     */
    private float oxygenThreshold;         // 氧
    private float methaneThreshold;     	// 甲烷
    private float hydrogenThreshold;    	// 氢气
    private float carbonMonoxideThreshold;  // 一氧化碳
    private float ammoniaThreshold ;		// NH3
    private float hydrogenSulfideThreshold ;// H2S
    /**
     * Object and list fields are null until set. The setters store the caller's reference, so
     * later changes to a passed list show through the getter.
     */
    private EnvMonitorAvgValueDto monitorAvgValueDto;
    private List<EnvPoisonMonitorHisDto> poisonMonitorHisDto;
    
	
	public void setOxygenThreshold(float oxygenThreshold) {
		this.oxygenThreshold = oxygenThreshold;
	}
	public void setMethaneThreshold(float methaneThreshold) {
		this.methaneThreshold = methaneThreshold;
	}
	public void setHydrogenThreshold(float hydrogenThreshold) {
		this.hydrogenThreshold = hydrogenThreshold;
	}
	public void setCarbonMonoxideThreshold(float carbonMonoxideThreshold) {
		this.carbonMonoxideThreshold = carbonMonoxideThreshold;
	}
	public void setAmmoniaThreshold(float ammoniaThreshold) {
		this.ammoniaThreshold = ammoniaThreshold;
	}
	public void setHydrogenSulfideThreshold(float hydrogenSulfideThreshold) {
		this.hydrogenSulfideThreshold = hydrogenSulfideThreshold;
	}
	public void setMonitorAvgValueDto(EnvMonitorAvgValueDto monitorAvgValueDto) {
		this.monitorAvgValueDto = monitorAvgValueDto;
	}
	public void setPoisonMonitorHisDto(List<EnvPoisonMonitorHisDto> poisonMonitorHisDto) {
		this.poisonMonitorHisDto = poisonMonitorHisDto;
	}
	public float getOxygenThreshold() {
		return oxygenThreshold;
	}
	public float getMethaneThreshold() {
		return methaneThreshold;
	}
	public float getHydrogenThreshold() {
		return hydrogenThreshold;
	}
	public float getCarbonMonoxideThreshold() {
		return carbonMonoxideThreshold;
	}
	public float getAmmoniaThreshold() {
		return ammoniaThreshold;
	}
	public float getHydrogenSulfideThreshold() {
		return hydrogenSulfideThreshold;
	}
	public EnvMonitorAvgValueDto getMonitorAvgValueDto() {
		return monitorAvgValueDto;
	}
	public List<EnvPoisonMonitorHisDto> getPoisonMonitorHisDto() {
		return poisonMonitorHisDto;
	}

}
