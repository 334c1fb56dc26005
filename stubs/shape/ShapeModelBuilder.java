// Stand-in for Material's ShapeAppearanceModel.Builder.
package shape;

public final class ShapeModelBuilder {
    private float cornerRadius;

    public ShapeModelBuilder setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public ShapeModel build() {
        return new ShapeModel(cornerRadius);
    }
}
