/*
 * Mutable holder grouping a package name with option, callback and timestamp values.
 */
package epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport;

public class DialogHost {

    public String pkgName;
    public String opt;
    public String callback;
    public int timestamp;

}
