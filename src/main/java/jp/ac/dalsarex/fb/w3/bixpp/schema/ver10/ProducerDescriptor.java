package jp.ac.dalsarex.fb.w3.bixpp.schema.ver10;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.StringValidator;

/**
 * Class ProducerDescriptor.
 */
public class ProducerDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private java.lang.String nsPrefix;

	private java.lang.String nsURI;

	private java.lang.String xmlName;

	private XMLFieldDescriptor identity;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public ProducerDescriptor() {
		super();
		// The namespace URI and XML name together select the element this descriptor maps onto
		// Producer; getNameSpaceURI and getXMLName return them unchanged.
		nsURI = "http://schema.example/BIX-pp/XMLSchema";
		xmlName = "Producer";
		// Sequence compositor: child elements follow the order in which their field descriptors
		// are added below, so reordering the addFieldDescriptor calls changes the expected element
		// order.
		setCompositorAsSequence();

		// These three locals are reused for every field, and each field block reassigns all of
		// them before use so one field's settings never carry into the next.
		XMLFieldDescriptorImpl desc = null;
		XMLFieldHandler handler = null;
		FieldValidator fieldValidator = null;

		// -- initialize element descriptors

		// -- _ID
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "_ID",
				"ID", org.exolab.castor.xml.NodeType.Element);
		// Only the String fields are marked immutable. Link, GISinformation, Image and Sound are
		// not, and their handlers supply a new instance through newInstance.
		desc.setImmutable(true);
		handler = (new ProducerIdHandler(this));
		desc.setHandler(handler);
		// ID is optional: it has neither setRequired nor a minimum occurrence, unlike Name,
		// PostAddress and Phone.
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// -- validation code for: _ID
		fieldValidator = new FieldValidator();
		{ // -- local scope
			StringValidator typeValidator = new StringValidator();
			// "preserve" keeps whitespace in the element text exactly as written, with no trimming
			// or collapsing.
			typeValidator.setWhiteSpace("preserve");
			fieldValidator.setValidator(typeValidator);
		}
		desc.setValidator(fieldValidator);
		// -- _name
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "_name",
				"Name", org.exolab.castor.xml.NodeType.Element);
		desc.setImmutable(true);
		handler = (new ProducerNameHandler(this));
		desc.setHandler(handler);
		// Name, PostAddress and Phone are the only required fields. Each is marked required and
		// also given a minimum occurrence of 1 below.
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// -- validation code for: _name
		fieldValidator = new FieldValidator();
		// With a minimum occurrence of 1, validation fails when the Name element is absent.
		fieldValidator.setMinOccurs(1);
		{ // -- local scope
			StringValidator typeValidator = new StringValidator();
			typeValidator.setWhiteSpace("preserve");
			fieldValidator.setValidator(typeValidator);
		}
		desc.setValidator(fieldValidator);
		// -- _postAddress
		desc = new XMLFieldDescriptorImpl(java.lang.String.class,
				"_postAddress", "PostAddress",
				org.exolab.castor.xml.NodeType.Element);
		desc.setImmutable(true);
		handler = (new ProducerPostAddressHandler(this));
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// -- validation code for: _postAddress
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		{ // -- local scope
			StringValidator typeValidator = new StringValidator();
			typeValidator.setWhiteSpace("preserve");
			fieldValidator.setValidator(typeValidator);
		}
		desc.setValidator(fieldValidator);
		// -- _phone
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "_phone",
				"Phone", org.exolab.castor.xml.NodeType.Element);
		desc.setImmutable(true);
		handler = (new ProducerPhoneHandler(this));
		desc.setHandler(handler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// -- validation code for: _phone
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		{ // -- local scope
			StringValidator typeValidator = new StringValidator();
			typeValidator.setWhiteSpace("preserve");
			fieldValidator.setValidator(typeValidator);
		}
		desc.setValidator(fieldValidator);
		// -- _FAX
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "_FAX",
				"FAX", org.exolab.castor.xml.NodeType.Element);
		// FAX is optional, like ID, EmailAddress and Comment: there is no required flag and no
		// minimum occurrence.
		desc.setImmutable(true);
		handler = (new ProducerFaxHandler(this));
		desc.setHandler(handler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// -- validation code for: _FAX
		fieldValidator = new FieldValidator();
		{ // -- local scope
			StringValidator typeValidator = new StringValidator();
			typeValidator.setWhiteSpace("preserve");
			fieldValidator.setValidator(typeValidator);
		}
		desc.setValidator(fieldValidator);
		// -- _emailAddress
		desc = new XMLFieldDescriptorImpl(java.lang.String.class,
				"_emailAddress", "EmailAddress",
				org.exolab.castor.xml.NodeType.Element);
		desc.setImmutable(true);
		handler = (new ProducerEmailAddressHandler(this));
		desc.setHandler(handler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// -- validation code for: _emailAddress
		fieldValidator = new FieldValidator();
		{ // -- local scope
			StringValidator typeValidator = new StringValidator();
			typeValidator.setWhiteSpace("preserve");
			fieldValidator.setValidator(typeValidator);
		}
		desc.setValidator(fieldValidator);
		// -- _link
		desc = new XMLFieldDescriptorImpl(
				jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Link.class, "_link",
				"Link", org.exolab.castor.xml.NodeType.Element);
		handler = (new ProducerLinkHandler(this));
		desc.setHandler(handler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// -- validation code for: _link
		fieldValidator = new FieldValidator();
		// The complex-typed fields get a FieldValidator with no type validator, so no string facet
		// applies to them.
		desc.setValidator(fieldValidator);
		// -- _GISinformation
		desc = new XMLFieldDescriptorImpl(
				jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.GISinformation.class,
				"_GISinformation", "GISinformation",
				org.exolab.castor.xml.NodeType.Element);
		handler = (new ProducerGisInformationHandler(this));
		desc.setHandler(handler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// -- validation code for: _GISinformation
		fieldValidator = new FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _image
		desc = new XMLFieldDescriptorImpl(
				jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Image.class, "_image",
				"Image", org.exolab.castor.xml.NodeType.Element);
		handler = (new ProducerImageHandler(this));
		desc.setHandler(handler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// -- validation code for: _image
		fieldValidator = new FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _sound
		desc = new XMLFieldDescriptorImpl(
				jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Sound.class, "_sound",
				"Sound", org.exolab.castor.xml.NodeType.Element);
		handler = (new ProducerSoundHandler(this));
		desc.setHandler(handler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// -- validation code for: _sound
		fieldValidator = new FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _comment
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "_comment",
				"Comment", org.exolab.castor.xml.NodeType.Element);
		desc.setImmutable(true);
		handler = (new ProducerCommentHandler(this));
		desc.setHandler(handler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// -- validation code for: _comment
		fieldValidator = new FieldValidator();
		{ // -- local scope
			StringValidator typeValidator = new StringValidator();
			typeValidator.setWhiteSpace("preserve");
			fieldValidator.setValidator(typeValidator);
		}
		desc.setValidator(fieldValidator);
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method getAccessMode.
	 *
	 * @return the access mode specified for this class.
	 */
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		// A null access mode and a null extends descriptor mean this class declares no access mode
		// and no base class descriptor.
		return null;
	}

	/**
	 * Method getExtends.
	 *
	 * @return the extends atttribute of the class being described.
	 */
	public org.exolab.castor.mapping.ClassDescriptor getExtends() {
		return null;
	}

	/**
	 * Method getIdentity.
	 *
	 * @return the identity field, null if this class has no identity.
	 */
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		// identity is private and never assigned, so this always returns null: Producer has no
		// identity field.
		return identity;
	}

	/**
	 * Method getJavaClass.
	 *
	 * @return the Java class being described by this descriptor.
	 */
	public java.lang.Class getJavaClass() {
		return jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Producer.class;
	}

	/**
	 * Method getNameSpacePrefix.
	 *
	 * @return the namespace prefix to use when marshaling as XML.
	 */
	public java.lang.String getNameSpacePrefix() {
		// nsPrefix is never assigned, so this always returns null and no prefix is fixed for
		// marshaling.
		return nsPrefix;
	}

	/**
	 * Method getNameSpaceURI.
	 *
	 * @return the namespace URI used when marshaling and unmarshaling as XML.
	 */
	public java.lang.String getNameSpaceURI() {
		return nsURI;
	}

	/**
	 * Method getValidator.
	 *
	 * @return a specific validator for the class described by this
	 *         ClassDescriptor.
	 */
	public org.exolab.castor.xml.TypeValidator getValidator() {
		// The descriptor serves as its own TypeValidator, so validating a Producer uses the field
		// validators set up in the constructor.
		return this;
	}

	/**
	 * Method getXMLName.
	 *
	 * @return the XML Name for the Class being described.
	 */
	public java.lang.String getXMLName() {
		return xmlName;
	}

}
