package com.sytevio.wq.data;

/**
 * Whether the work tab shows the board (panels) or the plain grid. The default, used until the server says otherwise, is the plain grid.
 */
public class BoardModeData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String isOpenBoard;

    /** Values of isOpenBoard. */
    public enum BoardMode {
        OPEN("1"), CLOSE("0");

        private final String value;

        BoardMode(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }
    }

    /** The board closed: the plain grid from the local plug list. */
    public static BoardModeData defaultBoardMode() {
        BoardModeData data = new BoardModeData();
        data.setIsOpenBoard(BoardMode.CLOSE.value());
        return data;
    }

    public String getIsOpenBoard() {
        return isOpenBoard;
    }

    public void setIsOpenBoard(String isOpenBoard) {
        this.isOpenBoard = isOpenBoard;
    }

}
