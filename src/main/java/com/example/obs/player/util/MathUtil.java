/*
 * Recursively enumerates combinations: it picks total elements from the first n of a in index
 * order and writes each pick into b. Every full selection is appended to result as a comma-joined
 * string; the int and String versions share the same logic.
 */
package com.example.obs.player.util;

import java.util.ArrayList;
import java.util.List;

public class MathUtil {
    /**
     * 组合算法
     */
    public static void combination(int[] a,int[] b,int i,int n, int m,int total, List<String> result)
    {
        // The whole of b is joined, so b should have exactly total slots. For a={1,2,3} with
        // total=2 this yields "1,2", "1,3" and "2,3".
        if(m == total){
            StringBuffer s = new StringBuffer();
            for(int j = 0; j < b.length; j++){
                s.append(b[j] + ",");
            }
            if(s.length() > 1){
                result.add(s.substring(0, s.length() - 1));
            }
            return;
        }
        // Stops trying once fewer than total-m elements remain from j, so no selection that cannot
        // be completed is explored.
        for(int j = i; j < n && n - j >= total - m; j++){
            b[m] = a[j];
            combination(a,b,j + 1,n,m + 1, total, result);
        }
    }

    /**
     * 组合算法
     */
    public static void combinationStr(String[] a,String[] b,int i,int n, int m,int total, List<String> result)
    {
        if(m == total){
            StringBuffer s = new StringBuffer();
            for(int j = 0; j < b.length; j++){
                s.append(b[j] + ",");
            }
            if(s.length() > 1){
                result.add(s.substring(0, s.length() - 1));
            }
            return;
        }
        for(int j = i; j < n && n - j >= total - m; j++){
            b[m] = a[j];
            combinationStr(a,b,j + 1,n,m + 1, total, result);
        }
    }


    public static void main(String[] args){
        int[] a = {1,2};
        int[] b = new int[3];
        List<String> result = new ArrayList<>();
        // There are two values for three slots, so the test 2-0>=3 fails at once, nothing is added
        // and 0 is printed.
        combination(a,b,0,a.length,0,3,result);
        System.out.println(result.size());
    }
}
