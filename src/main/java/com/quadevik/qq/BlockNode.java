/*
 * Search node for AStar: a grid cell, a parent link for rebuilding the path, cost g from the start
 * and estimate h, summed by getF.
 */
package com.quadevik.qq;

public class BlockNode {
        public BlockNode parent = null;    // 上个节点
        public int g = 0;      // 从起点开始的到当前的点的距离
        public int h = 0;      // 当前的点到终点的距离
        public int row = 0;
        public int column = 0;

        public BlockNode(int row, int column, BlockNode parent) {
            this.row = row;
            this.column = column;
            this.parent = parent;
        }

        public int getF() {
            return g + h;
        }
    }
