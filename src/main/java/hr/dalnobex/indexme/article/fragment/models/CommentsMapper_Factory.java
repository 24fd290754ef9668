/*
 * Supplies CommentsMapper objects to Dagger: create returns one shared factory, held in
 * InstanceHolder and built on first access, and each get or newInstance call builds a new mapper.
 */
package hr.dalnobex.indexme.article.fragment.models;

import dagger.internal.Factory;

public final class CommentsMapper_Factory implements Factory<CommentsMapper> {
  @Override
  public CommentsMapper get() {
    return newInstance();
  }

  public static CommentsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentsMapper newInstance() {
    return new CommentsMapper();
  }

  private static final class InstanceHolder {
    static final CommentsMapper_Factory INSTANCE = new CommentsMapper_Factory();
  }
}
