/*
 * Counting helpers for number picks. getTotalSize counts tuples of all-different values taken one
 * from each of two or three lists, and combination(n,k) computes a binomial coefficient. main
 * exercises MathUtil's enumeration by matching a drawn group's three- and two-number subsets
 * against every subset of 1..6.
 */
package com.example.obs.player.util;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class MathUtil2 {

    public static void main(String[] args) {
        List<String> result = new ArrayList<>();

        Integer s = 6;
        int[] data = new int[]{1,2,3,4,5,6};
        List<String> result3 = new ArrayList<>();
        // result3 gets all 20 three-number subsets of 1..6, and result2 below gets all 15
        // two-number subsets, each as an ascending comma string.
        MathUtil.combination(data, new int[3], 0, data.length, 0, 3, result3);

        List<String> result2 = new ArrayList<>();
        MathUtil.combination(data, new int[2], 0, data.length, 0, 2, result2);

        //中奖号
        String kjHaoMa = "1,2;1,2,3,4,7,8";
        // The draw string holds two groups split on ';'; only the second group is matched below.
        String[] hmAry = kjHaoMa.split(";");
        String[] zhengliuHao = hmAry[0].split(",");
        String[] yugeHao = hmAry[1].split(",");
        List<String> result5 = new ArrayList<>();
        // Matching is by exact string, which works only because both inputs are ascending, so
        // subsets come out in the same order.
        MathUtil.combinationStr(yugeHao, new String[3], 0, yugeHao.length, 0,3, result5);
        boolean sanzhongsan = false;
        for(String s2 : result5){
            for(String s3 : result3){
                if(s3.equals(s2)){
                    System.out.println("三中三:" + s3);
                    sanzhongsan = true;
                }
            }
        }
        // The two-number check runs only when no three-number match was found; here "1,2,3"
        // matches, so it is skipped.
        if(!sanzhongsan){
            List<String> result22 = new ArrayList<>();
            MathUtil.combinationStr(yugeHao, new String[2], 0, yugeHao.length, 0,2, result22);
            for(String s2 : result22){
                for(String s3 : result2){
                    if(s3.equals(s2)){
                        System.out.println("三中二:" + s3);
                    }
                }
            }
        }

        List<Integer> list = new ArrayList<>();
        list.add(4);
        list.add(5);
        list.add(s);
        list.add(7);
        List<Integer> list2 = new ArrayList<>();
        list2.add(5);
        list2.add(s);
        list2.add(7);
        list2.add(8);
        list2.add(9);
        List<Integer> list3 = new ArrayList<>();
        list3.add(s);
        list3.add(7);
        list3.add(8);
        list3.add(9);
        list3.add(10);
        System.out.println(getTotalSize(list, list2, list3));
    }

    /**
     * 最少两个集合,最多三个集合
     */
    public static int getTotalSize(List<Integer>... lists){
        // Counts tuples, one value per list, whose values all differ: the product of sizes less
        // the tuples where values coincide, by inclusion-exclusion. With a list count other than
        // two or three, the plain product is returned.
        int len = lists.length;
        int totalSize = 1;
        for(int i=0; i < len; i++){
            totalSize *= lists[i].size();
        }
        // Subtracts each pairwise overlap times the size of the third list, then adds twice the
        // triple overlap, since each all-equal tuple was removed three times. With main's lists,
        // sizes 4, 5 and 5 give 100; subtracting 3*5, 2*5 and 4*4 leaves 59, and adding 2*2 gives
        // 63.
        if(len==3){
            for(int i = 0; i < len; i++){
                //相邻
                if(i + 1 < len) {
                    // For pair (0,1) the third list is 2 and for pair (1,2) it is 0; the
                    // non-adjacent pair (0,2) always uses list 1.
                    int jianshu = i == 0 ? 2 : 0;
                    List<Integer> list2 = lists[i + 1];
                    List<Integer> commonList = new ArrayList<>();
                    // Overlaps are counted by walking lists[i] with contains, so a value repeated
                    // in lists[i] counts once per copy.
                    for (int j = 0; j < lists[i].size(); j++) {
                        if (list2.contains(lists[i].get(j))) {
                            commonList.add(lists[i].get(j));
                        }
                    }
                    totalSize -= commonList.size() * lists[jianshu].size();
                }
                //不相邻
                if(i + 2 < len){
                    List<Integer> list2 = lists[i + 2];
                    List<Integer> commonList = new ArrayList<>();
                    for (int j = 0; j < lists[i].size(); j++) {
                        if (list2.contains(lists[i].get(j))) {
                            commonList.add(lists[i].get(j));
                        }
                    }
                    totalSize -= commonList.size() * lists[1].size();
                }
            }
            //交集
            List<Integer> commonList = new ArrayList<>();
            for(int j= 0; j < lists[0].size(); j++){
                if(lists[1].contains(lists[0].get(j)) && lists[2].contains(lists[0].get(j))){
                    commonList.add(lists[0].get(j));
                }
            }
            totalSize += commonList.size() * 2;
        }else if(len == 2){
            List<Integer> commonList = new ArrayList<>();
            for(int j= 0; j < lists[0].size(); j++){
                if(lists[1].contains(lists[0].get(j))){
                    commonList.add(lists[0].get(j));
                }
            }
            // With two lists, drops the pairs that pick the same value twice; for example {1,2}
            // and {2,3} give 4-1=3.
            totalSize -= commonList.size();
        }
        return totalSize;
    }

    /**
     * 排列组合算法(1-33选4)
     * @param numCount 可选数量
     * @param selectedNum 选择的数量
     */
    public static int combination(int numCount, int selectedNum){
        // Computes n!/(k!(n-k)!) in BigInteger so the factorials cannot overflow; for example, 33
        // choose 4 gives 40920.
        BigInteger nFactorial = BigInteger.ONE;
        BigInteger kFactorial = BigInteger.ONE;
        BigInteger nMinusKFactorial = BigInteger.ONE;
        for(int i = numCount; i >= 1; i--){
            nFactorial = nFactorial.multiply(BigInteger.valueOf(i));
        }
        for(int i = selectedNum; i >= 1; i--){
            kFactorial = kFactorial.multiply(BigInteger.valueOf(i));
        }
        for(int i = (numCount - selectedNum); i >= 1; i--){
            nMinusKFactorial = nMinusKFactorial.multiply(BigInteger.valueOf(i));
        }
        // intValue keeps only the low 32 bits of the result. If selectedNum exceeds numCount, the
        // last loop never runs and k! exceeds n!, so the result is 0.
        return nFactorial.divide(kFactorial).divide(nMinusKFactorial).intValue();
    }
}
