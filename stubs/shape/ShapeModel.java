// Stand-in for a Material shape model: the size of each of the four corners.
package shape;

/**
 * Holds only corner sizes; Material's model also carries corner and edge treatments, and its
 * builder uses setters.
 */
public class ShapeModel {
  public RelativeCorner topLeftCorner = new RelativeCorner(0f);
  public RelativeCorner topRightCorner = new RelativeCorner(0f);
  public RelativeCorner bottomRightCorner = new RelativeCorner(0f);
  public RelativeCorner bottomLeftCorner = new RelativeCorner(0f);

  public static class Builder {
    public RelativeCorner topLeftCorner;
    public RelativeCorner topRightCorner;
    public RelativeCorner bottomRightCorner;
    public RelativeCorner bottomLeftCorner;

    public Builder(ShapeModel model) {
      topLeftCorner = model.topLeftCorner;
      topRightCorner = model.topRightCorner;
      bottomRightCorner = model.bottomRightCorner;
      bottomLeftCorner = model.bottomLeftCorner;
    }

    public ShapeModel build() {
      ShapeModel model = new ShapeModel();
      model.topLeftCorner = topLeftCorner;
      model.topRightCorner = topRightCorner;
      model.bottomRightCorner = bottomRightCorner;
      model.bottomLeftCorner = bottomLeftCorner;
      return model;
    }
  }
}
