// Stand-in for Minecraft's item stack: a translation key and a count.
package net.minecraft;

public record class_1799(String method_7922, int method_7947) {
    public boolean method_7960() { return method_7947 == 0; }

    @Override
    public String toString() { return method_7922 + " x" + method_7947; }
}
