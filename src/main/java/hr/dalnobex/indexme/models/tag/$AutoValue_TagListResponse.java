/*
 * Base implementation of TagListResponse that holds the required tag list and gives it value
 * semantics. Two responses are equal when their lists are equal element by element, and toString
 * prints the list.
 */
package hr.dalnobex.indexme.models.tag;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

abstract class $AutoValue_TagListResponse extends TagListResponse {

  private final ArrayList<TagItem> tagItems;

  $AutoValue_TagListResponse(
      ArrayList<TagItem> tagItems) {
    // Rejecting null here means tagItems() never returns null, so equals and hashCode can
    // dereference the list without checks.
    if (tagItems == null) {
      throw new NullPointerException("Null tagItems");
    }
    this.tagItems = tagItems;
  }

  @SerializedName(value="tags")
  @Override
  public ArrayList<TagItem> tagItems() {
    return tagItems;
  }

  @Override
  public String toString() {
    return "TagListResponse{"
        + "tagItems=" + tagItems
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TagListResponse) {
      TagListResponse that = (TagListResponse) o;
      return ((this.tagItems.equals(that.tagItems())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The seed 1 is multiplied by 1000003 and XORed with the list hash. For an empty list (hash 1)
    // this gives 1000003 ^ 1 = 1000002.
    int h = 1;
    h *= 1000003;
    h ^= tagItems.hashCode();
    return h;
  }

}
