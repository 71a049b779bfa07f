/*
 * Serializable row model that holds either a project or a staff class. The two constructors set
 * the type code from enumType and a display name, add a count for classes, and keep the source
 * object in obj. type tells which kind of object obj holds, so check it, for example through
 * enumType.valueOf, before casting obj.
 */
package cn.dorbetec.machine.mm.personmanage.company.data;

import cn.dorbetec.contactmodule.worker.data.WorkerProject;

import com.sytevio.wq.modules.work.data.machine.MachineManClassData;

import java.io.Serializable;

public class ManOrProjectData implements Serializable {
    private int type;
    private String name;
    private String count;
    /**
     * Untyped. It holds the WorkerProject or MachineManClassData passed to a constructor, or
     * whatever setObj stores; it is null after the no-argument constructor.
     */
    private Object obj;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    /**
     * Leaves type at 0, which matches no enumType value, so enumType.valueOf returns null for such
     * a row until setType is called.
     */
    public ManOrProjectData() {
    }
    
    /**
     * 项目行：名称取项目标题，原项目对象放在 obj 中
     */
    public ManOrProjectData(WorkerProject project) {
        // count stays null for project rows.
        this.type = enumType.PROJECT.value();
        this.name = project.getTitle();
        this.obj = project;
    }
    
    /**
     * 人员类别行：名称取类别名称，人数取该类别人数，原类别对象放在 obj 中
     */
    public ManOrProjectData(MachineManClassData manClass) {
        this.type = enumType.MAN_CLASS.value();
        this.name = manClass.getName();
        // String.valueOf turns the class's count into text; for example, 5 becomes "5".
        this.count = String.valueOf(manClass.getCount());
        this.obj = manClass;
    }

    public enum enumType {
        PROJECT(1, "项目"),
        MAN_CLASS(2, "人员类别");
    
        private final int value;
        private final String strName;
    
        enumType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }
    
        public int value() {
            return value;
        }
    
        public String strName() {
            return strName;
        }
    
        /**
         * Linear search over the two constants. An unknown code such as 0 or 3 returns null rather
         * than throwing. This overloads the built-in valueOf(String) by argument type.
         */
        public static enumType valueOf(int value) {
            for (enumType t : values()) {
                if (t.value == value) {
                    return t;
                }
            }
            return null;
        }
    }
    
}
