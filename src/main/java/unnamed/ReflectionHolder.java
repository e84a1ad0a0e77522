/*
 * Chooses once, in its static initializer, which reflection factory backs KClass lookups.
 * getOrCreateKotlinClass and kotlinClass are two identical paths to that factory, while
 * createKotlinClass wraps the class directly without it.
 */
package unnamed;

import kotlin.reflect.KClass;

public abstract class ReflectionHolder {
   public static final DefaultReflectionFactory factory;

   // Uses the full reflection implementation when it is on the classpath.
   static {
      DefaultReflectionFactory loaded = null;
      try {
         loaded = (DefaultReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
      } catch (ClassCastException ignored) {
      } catch (ClassNotFoundException ignored) {
      } catch (InstantiationException ignored) {
      } catch (IllegalAccessException ignored) {
      }

      // Any of the four caught failures leaves loaded null, so the default factory is used
      // instead.
      factory = loaded == null ? new DefaultReflectionFactory() : loaded;
   }

   public static KotlinClassRef createKotlinClass(Class type) {
      return new KotlinClassRef(type);
   }

   public static KClass getOrCreateKotlinClass(Class type) {
      return factory.getOrCreateKotlinClass(type);
   }

   public static KClass kotlinClass(Class type) {
      return factory.getOrCreateKotlinClass(type);
   }
}
