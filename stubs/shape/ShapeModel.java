// Stand-in for Material's ShapeAppearanceModel: one corner radius for every corner.
package shape;

public final class ShapeModel {
    public final float cornerRadius;

    public ShapeModel(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public ShapeModelBuilder toBuilder() {
        ShapeModelBuilder builder = new ShapeModelBuilder();
        builder.setCornerRadius(cornerRadius);
        return builder;
    }
}
