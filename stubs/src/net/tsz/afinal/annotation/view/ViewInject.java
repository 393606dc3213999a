// Stand-in for afinal's net.tsz.afinal.annotation.view.ViewInject (afinal is not on Maven Central):
// marks a field that FinalActivity.setContentView fills with findViewById(id). Only id() is used.
package net.tsz.afinal.annotation.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewInject {
    int id();
}
