"""Reads the Kotlin/Java tree: package, imports and declared classes of each file (for resgen.py)."""
import os, re

STRIP = re.compile(r'"""[\s\S]*?"""|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'|//[^\n]*|/\*[\s\S]*?\*/')
STRIP_COMMENTS = re.compile(r'("(?:\\.|[^"\\\n])*")|//[^\n]*|/\*[\s\S]*?\*/')
PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMP = re.compile(r'^\s*import\s+(static\s+)?([\w.]+)(\.\*)?(?:\s+as\s+(\w+))?', re.M)
DECL = re.compile(r'^(?:[ \t]*)(?:(?:public|private|internal|protected|abstract|final|open|sealed|data|static|'
                  r'inner|enum|annotation|inline|value|fun)\s+)*(class|interface|object|typealias)\s+(\w+)', re.M)


def strip_comments(text):
    return STRIP_COMMENTS.sub(lambda m: m.group(1) or '', text)


class Src:
    def __init__(self, root, rel):
        self.rel = rel
        self.path = os.path.join(root, rel)
        self.raw = open(self.path, encoding='utf-8', errors='replace').read()
        self.text = strip_comments(self.raw)
        m = PKG.search(self.text)
        self.pkg = m.group(1) if m else ''
        self.imports = {}      # simple or alias -> fqn
        self.wild = []
        for m in IMP.finditer(self.text):
            if m.group(3):
                self.wild.append(m.group(2))
            else:
                fq = m.group(2)
                self.imports[m.group(4) or fq.rsplit('.', 1)[-1]] = fq
        self.decls = [m.group(2) for m in DECL.finditer(self.text)]
        self.kotlin = rel.endswith('.kt')

    def resolve(self, name, known):
        """simple or dotted type name -> fqn (best effort). known: set of fqns declared in the tree."""
        if '.' in name:
            head, rest = name.split('.', 1)
            if head in self.imports:
                return self.imports[head] + '.' + rest
            if head[:1].islower():
                return name
            if self.pkg + '.' + head in known:
                return self.pkg + '.' + name
            return name
        if name in self.imports:
            return self.imports[name]
        if self.pkg + '.' + name in known:
            return self.pkg + '.' + name
        return None


def index(root):
    srcs = {}
    for d, _, names in os.walk(root):
        for n in names:
            if n.endswith(('.kt', '.java')):
                rel = os.path.relpath(os.path.join(d, n), root).replace(os.sep, '/')
                srcs[rel] = Src(root, rel)
    known = set()
    for s in srcs.values():
        for c in s.decls:
            known.add((s.pkg + '.' if s.pkg else '') + c)
    return srcs, known
