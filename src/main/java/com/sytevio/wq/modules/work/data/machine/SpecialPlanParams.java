/*
 * Parameters for uploading a special plan document: file URLs, a source data id, a plan type code
 * and an operation time. Both file and source accessors override the parent's. Two nested enums
 * map plan type codes to Chinese display names. They share codes 1, 2, 4, 5 and 6, and only
 * QZJPlanType defines 3.
 */
package com.sytevio.wq.modules.work.data.machine;

import com.sytevio.wq.modules.work.data.WorkProjectParams;

public class SpecialPlanParams extends WorkProjectParams {
	/**
	 * Used by the overridden getFileUrls and setFileUrls below, so the parent's own field is
	 * bypassed for callers going through either type.
	 */
	private String fileUrls;  // 上传的文件路径

	private String sourceId;  // 工程数据ID
	
	private Integer type; // 方案类型
	
	private Long nodeDate; //操作的时间

	
	public Long getNodeDate() {
		return nodeDate;
	}

	public void setNodeDate(Long nodeDate) {
		this.nodeDate = nodeDate;
	}

	@Override
	public String getFileUrls() {
		return fileUrls;
	}

	@Override
	public void setFileUrls(String fileUrls) {
		this.fileUrls = fileUrls;
	}

	public SpecialPlanParams() {
		super();
	}

	public SpecialPlanParams(Integer inCmdId) {
		super(inCmdId);
	}

	@Override
	public String getSourceId() {
		return sourceId;
	}

	@Override
	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}
	
	/**
	 * Codes are 1, 2, 4, 5 and 6; there is no 3 here, so a value of 3 does not map to an entry of
	 * its own.
	 */
	public static enum SJJPlanType {
		
		BASIC(1,"基础工程专项方案（使用单位）"),
		INSTALL(2,"安装工程专项方案（安拆单位）"),
		DISASSEMBLY(4,"拆卸工程专项方案（安拆单位）"),
		INSANDDIS(5,"安装、拆卸应急救援预案（安拆单位）"),
		SAFETY(6,"生产安全事故急救援预案（使用单位）");
		
		private int value = 0;  // 定义私有变量  
        private String strName = "";
        
        private SJJPlanType(int _value, String name) {  
            this.value = _value;  
            this.strName = name;
        } 
        
        /**
         * An int overload next to the built-in valueOf(String). Any code not listed, for example 3
         * or 0, falls to BASIC, so an unknown code reads the same as code 1.
         */
        public static SJJPlanType valueOf(int value) {    
            switch (value) {    
            case 1:    
                return BASIC;    
            case 2:    
                return INSTALL;
            case 4:    
                return DISASSEMBLY;    
            case 5:    
                return INSANDDIS;
            case 6:    
                return SAFETY;
            default:    
                return BASIC;    
            }    
        }

		public String strName() {
			return strName;
		}

		public int value() {
			return value;
		}
		
	
		
	}
	
	
	/**
	 * Same entries and codes as SJJPlanType plus ANTICOLLISION at 3, giving a continuous range
	 * from 1 to 6.
	 */
	public static enum QZJPlanType {
		
		BASIC(1,"基础工程专项方案（使用单位）"),
		INSTALL(2,"安装工程专项方案（安拆单位）"),
		ANTICOLLISION(3,"防碰撞专项方案（使用单位）"),
		DISASSEMBLY(4,"拆卸工程专项方案（安拆单位）"),
		INSANDDIS(5,"安装、拆卸应急救援预案（安拆单位）"),
		SAFETY(6,"生产安全事故急救援预案（使用单位）");
		
		private int value = 0;  // 定义私有变量  
        private String strName = "";
        
        private QZJPlanType(int _value, String name) {  
            this.value = _value;  
            this.strName = name;
        } 
        
        /**
         * Codes outside 1 to 6, such as 0 or 7, return BASIC, so they cannot be told apart from a
         * real 1.
         */
        public static QZJPlanType valueOf(int value) {    
            switch (value) {    
            case 1:    
                return BASIC;    
            case 2:    
                return INSTALL;
            case 3:    
                return ANTICOLLISION;
            case 4:    
                return DISASSEMBLY;    
            case 5:    
                return INSANDDIS;
            case 6:    
                return SAFETY;
            default:    
                return BASIC;    
            }    
        }

		public String strName() {
			return strName;
		}

		public int value() {
			return value;
		}
		
	
		
	}
	
	
	
	
	
}
