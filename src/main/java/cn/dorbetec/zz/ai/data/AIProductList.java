/*
 * Plain data holder for a product with id, type, name, abbreviation and a list of nested algorithm
 * entries. Getters and setters store and return values with no checks, so algList stays null until
 * it is set.
 */
package cn.dorbetec.zz.ai.data;

import java.util.List;

public class AIProductList {

    private int id;
    private int type;
    private String name;
    private String abbreviation;
    private List<ProductAlgDto> algList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public List<ProductAlgDto> getAlgList() {
        return algList;
    }

    public void setAlgList(List<ProductAlgDto> algList) {
        this.algList = algList;
    }

    /**
     * Non-static inner class, so every instance needs an enclosing AIProductList. Plain new
     * ProductAlgDto() will not compile outside the outer class; the form is outer.new
     * ProductAlgDto().
     */
    public class ProductAlgDto {

        /**
         * algCount and number are separate int counters, and each is 0 until set.
         */
        private int algCount;
        private String algName;
        private int algType;
        private String commonName;
        private int number;
        /**
         * Grey and normal variants of the icon and the picture are kept as four separate strings.
         * Nothing in this class chooses between them.
         */
        private String webGreyIcon;
        private String webIcon;
        private String webGreyPic;
        private String webPic;

        /**
         * Defaults to false. It changes only through setOpen.
         */
        private boolean open;

        public String getAlgName() {
            return algName;
        }

        public void setAlgName(String algName) {
            this.algName = algName;
        }

        public int getAlgType() {
            return algType;
        }

        public void setAlgType(int algType) {
            this.algType = algType;
        }

        public int getAlgCount() {
            return algCount;
        }

        public void setAlgCount(int algCount) {
            this.algCount = algCount;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getCommonName() {
            return commonName;
        }

        public void setCommonName(String commonName) {
            this.commonName = commonName;
        }

        public String getWebIcon() {
            return webIcon;
        }

        public void setWebIcon(String webIcon) {
            this.webIcon = webIcon;
        }

        public String getWebGreyIcon() {
            return webGreyIcon;
        }

        public void setWebGreyIcon(String webGreyIcon) {
            this.webGreyIcon = webGreyIcon;
        }

        public String getWebPic() {
            return webPic;
        }

        public void setWebPic(String webPic) {
            this.webPic = webPic;
        }

        public String getWebGreyPic() {
            return webGreyPic;
        }

        public void setWebGreyPic(String webGreyPic) {
            this.webGreyPic = webGreyPic;
        }

        /**
         * The is-prefix getter lets bean-style tools see a boolean property named "open".
         */
        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
