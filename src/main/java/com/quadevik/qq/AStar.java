/*
 * Finds a four-way grid path with A*. init sizes the closed grid. Each find call resets the static
 * open and closed lists and expands the lowest-F open node. Once the target turns up as a
 * neighbour, find fills the caller's vector with BlockNode steps from start to target. canCross
 * decides per role type which cells can be entered.
 */
package com.quadevik.qq;

public class AStar {
    /**
     * init sizes this as map[0].length by map.length; find indexes it [row][column] and takes the
     * grid bounds from it, so init must run before find.
     */
    private static BlockNode[][] closeList; // 关闭列表
    /**
     * Kept sorted by ascending F through addToOpenList, so the first element is always the next
     * node to expand.
     */
    private static Vector openList = new Vector(); // 开放列表
    private static BlockNode currentNode;          // 当前详细节点

    /**
     * 初始化
     *
     * @param map 地图信息
     */
    public static void init(short[][] map) {
        closeList = new BlockNode[map[0].length][map.length];
    }

    /**
     * 查找到目标点的最短路径
     *
     * @param startRow      开始点高
     * @param startColumn   开始点宽
     * @param targetRow     结束点高
     * @param targetColumn  结束点宽
     * @param vec           存放路径的容器
     * @param roleType      人物的类型
     */
    public static void find(int startRow, int startColumn, int targetRow, int targetColumn, Vector vec, int roleType) {
        //移除出始状态存在的路径点
        vec.removeAllElements();

        // Equal start and target leave vec empty, the same result as when no route exists.
        if (startRow == targetRow && startColumn == targetColumn) {
            return;
        }

        openList.removeAllElements();

        //将所有的路径都清空
        for (int i = 0; i < closeList.length; i++) {
            for (int k = 0; k < closeList[0].length; k++) {
                closeList[i][k] = null;
            }
        }

        //先把开始点放入到openList列表里
        addToOpenList(new BlockNode(startRow, startColumn, null));
        //遍历整个openList列表
        while (!openList.isEmpty()) {
            //取得列表中的第一个节点，并将其默认为当前节点
            currentNode = (BlockNode) openList.firstElement();

             //将当前点的高记录
            int currentNodeRow = currentNode.row;
            //将当前点的宽记录
            int currentNodeClm = currentNode.column;
            //从openList删除当前节点
            openList.removeElement(currentNode);

            //将当前点放入到关闭列表中
            closeList[currentNodeRow][currentNodeClm] = currentNode;

            int beginRow;
            int beginColumn;
            int endRow;
            int endColumn;
            //计算周围节点的范围,不超出地图边界
            if (currentNodeRow > 1) {
                beginRow = currentNodeRow - 1;
            } else {
                beginRow = 0;
            }
            if (currentNodeClm > 1) {
                beginColumn = currentNodeClm - 1;
            } else {
                beginColumn = 0;
            }

            if (currentNodeRow < closeList.length - 1) {
                endRow = currentNodeRow + 1;
            } else {
                endRow = closeList.length - 1;
            }

            if (currentNodeClm < closeList[0].length - 1) {
                endColumn = currentNodeClm + 1;
            } else {
                endColumn = closeList[0].length - 1;
            }

            // 遍历由最左上角到最右下角所有的节点坐标
            for (int a = beginRow; a <= endRow; a++) {
                for (int b = beginColumn; b <= endColumn; b++) {
                    if (a == currentNodeRow && b == currentNodeClm) 
                    {
                        continue;
                    }

                    // 判断节点是否可以穿越
                    if (!canCross(a, b, startRow, startColumn, targetRow, targetColumn, roleType)) {
                        continue;
                    }

                    // 不走斜线
                    if (a != currentNodeRow && b != currentNodeClm) {
                        continue;
                    }

                    //记录当前节点
                    BlockNode tmpNode = new BlockNode(a, b, currentNode);
                    // With diagonals filtered out above, every accepted step adds 100, so a cell n
                    // steps from the start along this chain gets g = 100n.
                    tmpNode.g = ((a != currentNodeRow && b != currentNodeClm) ? 140 : 100)
                            + currentNode.g;

                    //找到目标,赋值路径
                    if (targetRow == a && targetColumn == b) 
                    {
                        // The target is accepted when first generated as a neighbour, not when
                        // popped. Walking parents back and inserting each at index 0 gives
                        // start-to-target order including the start, so start (0,0) and target
                        // (0,2) yield [(0,0),(0,1),(0,2)].
                        while (tmpNode.parent != null) 
                        {
                            vec.insertElementAt(tmpNode, 0);
                            tmpNode = tmpNode.parent;
                        }
                        vec.insertElementAt(tmpNode, 0);
                        return;
                    }

                    // Closed cells are skipped; an open cell reached again is replaced only when
                    // the new g is lower, keeping its h and reinserting it to keep the sort order.
                    if (closeList[a][b] == null) {
                        BlockNode rNode = listContains(tmpNode, openList);
                        if (rNode == null) {
                            // h is the Manhattan distance times 100: cell (2,3) with target (5,7)
                            // gives (3+4)*100 = 700.
                            tmpNode.h = (Math.abs(targetRow-a)+Math.abs(targetColumn-b)) * 100;
                            addToOpenList(tmpNode);
                        } else {
                            if (rNode.g > tmpNode.g) {
                                tmpNode.h = rNode.h;
                                openList.removeElement(rNode);
                                addToOpenList(tmpNode);
                            }
                        }
                    }
                }
            }
        }
    }

    /** 把节点添加到开放列表中(根据F值的大小来排序)
     * @param blockNode
     */
    private static void addToOpenList(BlockNode blockNode) {
        // The node goes before the first entry whose F is greater or equal, so among equal F the
        // newest is expanded first; F values [300,500,500] with a new 500 put it at index 1.
        int listSize = openList.size();

        for (int i = 0; i < listSize; i++) {
            BlockNode tmpNode = (BlockNode) openList.elementAt(i);
            if (blockNode.getF() <= tmpNode.getF()) {
                openList.insertElementAt(blockNode, i);
                return;
            }
        }

        openList.addElement(blockNode);
    }

    /** 检查当前节点是否在列表中
     * @param blockNode 当前节点
     * @param list      节点所在的列表
     * @return         节点
     */
    private static BlockNode listContains(BlockNode blockNode, Vector list) {
        int listSize = list.size();
        for (int i = 0; i < listSize; i++) {
            BlockNode tmpNode = (BlockNode) list.elementAt(i);
            if (blockNode.row == tmpNode.row && blockNode.column == tmpNode.column) {
                return tmpNode;
            }
        }
        return null;
    }

    /** 是否可以通过
     * @param row           当前点所在行
     * @param column        当前点所在列
     * @param startRow      起点所在行
     * @param startColumn   起点所在列
     * @param targetRow     目标点所在行
     * @param targetColumn  目标点所在列
     * @param roleType      角色的类型
     * @return             true  可以通过
     *                     false 不可以通过
     */
    public static boolean canCross(int row, int column, int startRow, int startColumn, int targetRow, int targetColumn, int roleType) {

        // 当前点是起点或终点
        if ((row == targetRow && column == targetColumn) || (row == startRow && column == startColumn)) {
            // Start and target cells pass for every role type, even where the tile or occupancy
            // checks below would reject them.
            return true;
        }
        // mapData layer 2 is read as [column][row]. Types 0 and 3 enter only tile value 10, type 2
        // enters 0 or 10, types 1, 4 and 5 enter 0 or 10 only where occupiedTiles is 0, and any
        // other type enters nothing.
        if (roleType == 0) {
            if (Game.mapData[2][column][row] == 10)
            {
                return true;
            }
        } else if (roleType == 3) {
            if (Game.mapData[2][column][row] == 10)
            {
                return true;
            }
        } else if (roleType == 1 || roleType == 4 || roleType == 5) {
            if (((Game.mapData[2][column][row] == 0 || Game.mapData[2][column][row] == 10)) && (Game.occupiedTiles[column][row] == 0)) {
                return true;
            }
        } else if (roleType == 2) {
            if (Game.mapData[2][column][row] == 10 || Game.mapData[2][column][row] == 0) {
                return true;
            }
        }

        return false;
    }
}
