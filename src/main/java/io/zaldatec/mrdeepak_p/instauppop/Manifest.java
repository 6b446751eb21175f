/*
 * Holds a custom permission name as a compile-time string constant.
 */
package io.zaldatec.mrdeepak_p.instauppop;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="io.zaldatec.example_user.instauppop.permission.C2D_MESSAGE";
  }
}
